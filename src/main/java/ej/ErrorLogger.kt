package ej

/** The app's error log under the name app.wallet uses. */
typealias ErrorLogger = logging.ErrorLogger
