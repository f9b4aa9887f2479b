/*
 * Shows the help center: the fixed categories of HelpCenterItem.data, each followed by its
 * questions loaded from the backend through helpQuestions. The activity only hosts the HelpCenter
 * composable and passes finish as the back action. Tapping a question starts HelpContentActivity
 * with the category title and that question, which the next screen shows or completes.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.gson.reflect.TypeToken
import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.module_user.network.model.helpcenter.HelpCenterData
import com.zaltabex.module_user.ui.theme.ModuleDevTheme
import com.zaltabex.module_user.ui.theme.color333333
import com.zaltabex.module_user.ui.widget.UserTopBarWidget
import com.zaltabex.module_user.ui.widget.noRippleClickable

/** The questions of a help category, from the backend. */
internal suspend fun helpQuestions(category: String): List<HelpCenterData> =
    Api.gson.fromJson(Api.get("help", "category" to category), object : TypeToken<List<HelpCenterData>>() {}.type)

/** The help center: each category with its questions; a question opens its answer. */
class HelpCenterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HelpCenter(::finish) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpCenterActivity::class.java))
        }
    }
}

@Composable
private fun HelpCenter(onBack: () -> Unit) {
    val context = LocalContext.current
    var questions by remember { mutableStateOf(mapOf<String, List<HelpCenterData>>()) }
    // Runs once when HelpCenter enters composition; categories are fetched one after another, and
    // a failed fetch gives that category an empty list instead of failing the whole load. The map
    // is assigned only after every fetch ends, so until then only the category headers show.
    LaunchedEffect(Unit) {
        // associate keys by title, so two categories with the same title both show the later one's
        // questions.
        questions = HelpCenterItem.data.associate { it.title to runCatching { helpQuestions(it.title) }.getOrDefault(emptyList()) }
    }
    ModuleDevTheme {
        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.secondary)) {
            UserTopBarWidget(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary, "帮助中心", 0.dp, onBack)
            // weight(1f) gives the scrolling column the height left under the top bar.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                HelpCenterItem.data.forEach { category ->
                    HelpCenterItem(item = category)
                    // A category missing from the map, as before loading ends, shows no questions.
                    questions[category.title].orEmpty().forEach { question ->
                        Text(
                            text = question.title,
                            color = color333333,
                            modifier = Modifier
                                .padding(horizontal = 32.dp, vertical = 8.dp)
                                .noRippleClickable { HelpContentActivity.start(context, category.title, question) }
                        )
                    }
                }
            }
        }
    }
}
