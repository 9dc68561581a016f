package com.zy.gamlib.base.task;

/** Order of queued effect tasks: HIGH plays before DEFAULT, DEFAULT before LOW. */
public enum TaskPriority {
    HIGH,
    DEFAULT,
    LOW
}
