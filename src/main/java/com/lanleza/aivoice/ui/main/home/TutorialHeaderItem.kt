/*
 * Supplies the header row of the tutorial section in the home list, as a view-type delegate of
 * BaseMultiTypeAdapter. Both callbacks cast the item to String and the binding to
 * ItemHomeTutorialHeaderBinding, then call bindItem and updateItem, which set nothing on the view.
 * Unlike the other headers it takes no fragment and installs no click handler.
 */
package com.lanleza.aivoice.ui.main.home

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.ItemHomeTutorialHeaderBinding
import com.norretor.base.BaseMultiTypeAdapter
import logging.ErrorLogger

class TutorialHeaderItem(
   context: FragmentActivity?, typeId: Int
) :
    BaseMultiTypeAdapter.ViewTypeDelegate<Any, ViewDataBinding>(context, typeId) {

    override fun onBindItem(
        item: Any,
        viewDataBinding: ViewDataBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            // A wrong item or binding type fails the cast and is logged, so the list keeps
            // working.
            bindItem(item as String, viewDataBinding as ItemHomeTutorialHeaderBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    override fun onItemBound(
        item: Any,
        viewDataBinding: ViewDataBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
            updateItem(item as String, viewDataBinding as ItemHomeTutorialHeaderBinding, position, positionInType)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun bindItem(
        item: String,
        viewDataBinding: ItemHomeTutorialHeaderBinding,
        position: Int,
        positionInType: Int
    ) {
        try {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    fun updateItem(
        item: String,
        viewDataBinding: ItemHomeTutorialHeaderBinding,
        position: Int,
        positionInType: Int
    ) {
        try {

        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
