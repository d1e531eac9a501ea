package com.veltatix.engine.bean;

public class MeicamAudioClip extends ClipInfo<Object> {
}
