package app.address

/** Kinds of a saved address, by the type text the server stores; ADD_NEW marks the list's trailing "add new" entry. */
enum class AddressType(val value: String) {
    ADD_NEW("add_new"),
}
