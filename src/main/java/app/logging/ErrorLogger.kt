package app.logging

// The error logger under the name the address and schedule code uses.
typealias ErrorLogger = logging.ErrorLogger
