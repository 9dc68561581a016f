package com.zy.gamapp.ui.live;

/**
 * The name most callers use for the audience-room launcher: it is LiveRoomHelper (same checks, extras,
 * ENTER_FROM_* / ROLE_* values and room-id / live-state LiveData), reached through its static members.
 */
public class AudienceLauncher extends LiveRoomHelper {
}
