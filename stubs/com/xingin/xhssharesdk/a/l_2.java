// Stand-in for an internal type of the Xiaohongshu (XHS) share SDK (the SDK's own short name): the
// kind of message io.message.MessageWriter is typed by. The first commit calls no member on it.
package com.xingin.xhssharesdk.a;

public interface l_2 {
}
