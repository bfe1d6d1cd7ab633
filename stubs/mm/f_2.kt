// Stand-in: an alert dialog library's parameters under an obfuscated name (see alertdialog.AlertParams).
package mm

typealias f_2 = alertdialog.AlertParams
