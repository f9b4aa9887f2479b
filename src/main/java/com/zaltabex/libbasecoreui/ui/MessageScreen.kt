/*
 * Draws a title row with a back arrow, a hint, a text field, a send button and the last answer.
 * Sending a non-blank message posts {"content": text} to the given path on a coroutine tied to the
 * composition, then shows either the reply object's answerField or a failure line built from the
 * exception message. The content and answer states live in remember, so they survive recomposition
 * but not re-creation of the activity.
 */
package com.zaltabex.libbasecoreui.ui

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.libbasecoreui.network.Api
import kotlinx.coroutines.launch

/**
 * A screen that sends a message (refused when empty) to the backend at [path] and shows the
 * answer's [answerField].
 */
@Composable
fun MessageScreen(title: String, tip: String, path: String, answerField: String, onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var content by remember { mutableStateOf("") }
    var answer by remember { mutableStateOf("") }
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row {
                    // The arrow is plain text made clickable; it runs onBack, which the activities
                    // pass as finish.
                    Text(text = "〈", fontSize = 18.sp, modifier = Modifier.clickable(onClick = onBack))
                    Text(text = title, fontSize = 18.sp, modifier = Modifier.padding(start = 12.dp))
                }
                Text(text = tip, fontSize = 12.sp, modifier = Modifier.padding(vertical = 12.dp))
                OutlinedTextField(
                    value = content,
                    onValueChange = { content = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("请输入内容") }
                )
                Button(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    onClick = {
                        if (content.isBlank()) {
                            Toast.makeText(context, "请输入内容", Toast.LENGTH_SHORT).show()
                        } else {
                            scope.launch {
                                // runCatching also catches a reply that is not an object or lacks
                                // answerField, since get() then gives null and asString throws, so
                                // such a case shows as a failure line instead of crashing.
                                answer = runCatching {
                                    Api.post(path, "content" to content).asJsonObject.get(answerField).asString
                                }.getOrElse { "发送失败：" + it.message }
                                // Cleared after the reply on success and failure alike, so a
                                // failed message has to be typed again.
                                content = ""
                            }
                        }
                    }
                ) { Text("发送") }
                Text(text = answer)
            }
        }
    }
}
