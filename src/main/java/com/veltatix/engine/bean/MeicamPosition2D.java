package com.veltatix.engine.bean;

public class MeicamPosition2D {
}
