package com.veltatix.engine.local;

public class LMeicamFxParam<T> {
}
