/*
 * Carries a single resultId string, which stays null when no value is given.
 */
package com.lanleza.aivoice.data

data class DraftSaveResult(
        var resultId: String? = null,
)
