package com.renrira.autohttp

/** The untyped AutoObserver that the subscribers without a data type extend. */
abstract class BaseSubscriber(showDialog: Boolean) : AutoObserver<Any>(showDialog)
