package com.veltatix.engine.interf;

public interface IBaseInfo {
}
