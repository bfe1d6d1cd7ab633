// Stand-in for an unidentified library's result status (a copied library lambda keeps SUCCESS as its payload).
package status

enum class ResultStatus { SUCCESS }
