package com.veltatix.engine.bean;

public class MeicamAudioTrack extends TrackInfo<Object> {
}
