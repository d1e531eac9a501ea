package com.veltatix.engine.local;

public class LMeicamVideoFx {
}
