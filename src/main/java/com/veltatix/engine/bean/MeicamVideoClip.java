package com.veltatix.engine.bean;

public class MeicamVideoClip extends ClipInfo<Object> {
}
