/*
 * Renders a top bar and one outlined text field per label in fields, plus a submit button. Values
 * are kept in a remembered list, one per field, and onSubmit gets them in field order only when
 * none is blank; otherwise a toast names the first blank field. Sending is left to the caller,
 * which destructures the list.
 */
package com.zaltabex.module_user.account

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.zaltabex.module_user.ui.widget.UserTopBarWidget

/** A form of [fields], each refused when empty, sent by [button]. */
@Composable
fun AccountForm(title: String, fields: List<String>, button: String, onBack: () -> Unit, onSubmit: (List<String>) -> Unit) {
    val context = LocalContext.current
    // Sized once from fields.size on first composition, so fields must keep its length across
    // recompositions.
    val values = remember { mutableStateListOf(*Array(fields.size) { "" }) }
    ModuleDevTheme {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.secondary)) {
            UserTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, title, 0.dp, onBack)
            fields.forEachIndexed { index, field ->
                OutlinedTextField(
                    value = values[index],
                    onValueChange = { values[index] = it },
                    label = { Text(field) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                )
            }
            Button(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = {
                    val empty = fields.indices.firstOrNull { values[it].isBlank() }
                    if (empty != null) {
                        Toast.makeText(context, "请输入" + fields[empty], Toast.LENGTH_SHORT).show()
                    } else {
                        // toList() hands over a copy, so later edits in the form do not change
                        // what the caller got.
                        onSubmit(values.toList())
                    }
                }
            ) { Text(button) }
        }
    }
}
