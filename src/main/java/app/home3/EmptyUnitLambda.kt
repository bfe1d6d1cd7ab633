package app.home3

// No-op lambda
val EmptyUnitLambda: () -> Unit = { }
