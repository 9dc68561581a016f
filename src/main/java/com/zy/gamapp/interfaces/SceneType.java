package com.zy.gamapp.interfaces;

/** Where a share starts: a live room or a voice party. */
public enum SceneType {
    LIVE, PARTY
}
