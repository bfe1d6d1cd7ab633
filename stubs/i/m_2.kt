// Stands in for androidx.appcompat.app.AppCompatActivity under its obfuscated name.
package i

typealias m_2 = androidx.appcompat.app.AppCompatActivity
