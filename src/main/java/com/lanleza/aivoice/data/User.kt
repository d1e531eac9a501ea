/*
 * Optional customer data plus a non-null token, empty by default.
 */
package com.lanleza.aivoice.data

data class User(var customerInfo: CustomerData? = null, var token: String = "")
