package com.veltatix.engine.bean;

public class KeyFrameProcessor<T> {
}
