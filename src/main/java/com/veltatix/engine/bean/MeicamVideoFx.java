package com.veltatix.engine.bean;

public class MeicamVideoFx {
}
