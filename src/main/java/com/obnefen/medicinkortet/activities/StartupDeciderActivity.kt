package com.obnefen.medicinkortet.activities

/**
 * Top-level mutable flag, shared across the whole process, starting true.
 */
var showAppIsClosedMessage = true
