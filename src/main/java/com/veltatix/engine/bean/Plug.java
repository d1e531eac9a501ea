package com.veltatix.engine.bean;

public class Plug {
}
