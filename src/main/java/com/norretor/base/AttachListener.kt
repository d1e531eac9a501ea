package com.norretor.base

/**
 * Told when the view it belongs to (a list item's holder) is attached to or detached from its
 * window.
 */
interface AttachListener {
    fun onAttach()

    fun onDetach()
}
