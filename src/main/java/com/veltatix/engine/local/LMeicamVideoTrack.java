package com.veltatix.engine.local;

public class LMeicamVideoTrack extends LTrackInfo {
}
