package com.veltatix.engine.adapter;

public class GsonManager {
}
