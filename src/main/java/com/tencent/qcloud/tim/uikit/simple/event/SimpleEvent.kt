/*
 * Generic EventBus event: a type string fixed at construction plus an optional mutable data
 * payload, which is null unless given.
 */
package com.tencent.qcloud.tim.uikit.simple.event

class SimpleEvent {
    val type: String
    var data: Any? = null

    constructor(type: String) {
        this.type = type
    }

    constructor(type: String, data: Any?) {
        this.type = type
        this.data = data
    }

    override fun toString(): String {
        return "SimpleEvent(type='$type', data=$data)"
    }

}
