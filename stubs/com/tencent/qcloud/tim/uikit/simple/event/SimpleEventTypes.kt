// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers and the closure files of the class in the tree.
package com.tencent.qcloud.tim.uikit.simple.event

/** SimpleEvent types posted while a message is sent from the simple chat. */
const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SENDING = "simple_event_type_message_send_message_sending"
const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_SUCCESS = "simple_event_type_message_send_message_success"
const val SIMPLE_EVENT_TYPE_MESSAGE_SEND_MESSAGE_FAIL = "simple_event_type_message_send_message_fail"
