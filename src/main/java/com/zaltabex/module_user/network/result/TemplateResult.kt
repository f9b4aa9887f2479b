package com.zaltabex.module_user.network.result

import com.zaltabex.libbasecoreui.network.Api
import com.zaltabex.module_user.network.model.template.NetworkTemplate

/** The VIP template from the backend: not (yet) given, or given. */
sealed class TemplateResult {
    class Default : TemplateResult()
    data class Success(val data: NetworkTemplate) : TemplateResult()

    companion object {
        /** Asks the backend for the template. */
        suspend fun load(): TemplateResult =
            runCatching { Success(Api.gson.fromJson(Api.get("template"), NetworkTemplate::class.java)) }
                .getOrElse { Default() }
    }
}
