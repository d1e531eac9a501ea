package com.veltatix.engine.command;

public class CommandHelper {
}
