package com.zaltabex.libbasecoreui.data.entity.eventbus

/** An event posted on EventBus, told apart by its code (EventBusConstants). */
data class EventEntity(val code: Int)
