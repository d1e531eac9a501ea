package com.veltatix.engine.bean;

public class MeicamVideoTrack extends TrackInfo<Object> {
}
