/*
 * Exception type with no message or cause of its own.
 */
package com.obnefen.medicinkortet.auth

class UserTooYoungForAppException : Exception()
