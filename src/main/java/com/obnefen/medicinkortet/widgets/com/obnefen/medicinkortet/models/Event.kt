package com.obnefen.medicinkortet.widgets.com.obnefen.medicinkortet.models

/**
 * Event
 * - encapsulates an Event.
 */
class Event(
    val identifier: Long,
    val title: String,
    val message: String,
    val date: String
)
