package com.veltatix.engine.bean;

public class MeicamTimelineVideoFxTrack extends TrackInfo<Object> {
}
