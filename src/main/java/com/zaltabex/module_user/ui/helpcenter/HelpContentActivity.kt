/*
 * Shows one help question's title and answer under a top bar titled with its category. The
 * question arrives as a Serializable extra from start; if its content is empty, the screen fetches
 * the category's questions with helpQuestions and swaps in the first one with the same title, so a
 * caller may pass a question holding little more than its title.
 */
package com.zaltabex.module_user.ui.helpcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.theme.color666666
import com.zaltabex.module_user.ui.widget.UserTopBarWidget

/**
 * A help question and its answer; a question given by its title alone is found by that title in
 * its category's list from the backend.
 */
class HelpContentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing category extra gives an empty bar title and an empty category for the fetch.
        val category = intent.getStringExtra(CATEGORY).orEmpty()
        // start always puts this extra; without it the cast throws in onCreate.
        val given = intent.getSerializableExtra(DATA) as HelpCenterData
        setContent {
            // Held in remembered state so that a fetched question replaces the given one and the
            // texts recompose.
            var question by remember { mutableStateOf(given) }
            LaunchedEffect(Unit) {
                // Example: a question passed with title "A" and empty content is replaced by the
                // backend's first "A"; on a failed fetch or no match the given one stays, with its
                // empty answer.
                if (question.content.isEmpty()) {
                    runCatching { helpQuestions(category) }.getOrNull()
                        ?.firstOrNull { it.title == given.title }?.let { question = it }
                }
            }
            ModuleDevTheme {
                Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.secondary)) {
                    UserTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, category, 0.dp, ::finish)
                    Text(text = question.title, color = color333333, fontSize = 17.sp, modifier = Modifier.padding(16.dp))
                    Text(text = question.content, color = color666666, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }

    companion object {
        private const val CATEGORY = "category"
        private const val DATA = "data"

        @JvmStatic
        fun start(context: Context, category: String, data: HelpCenterData) {
            context.startActivity(
                Intent(context, HelpContentActivity::class.java).putExtra(CATEGORY, category).putExtra(DATA, data)
            )
        }
    }
}
