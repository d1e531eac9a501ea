package com.veltatix.engine.bean;

public class MeicamFxParam<T> {
}
