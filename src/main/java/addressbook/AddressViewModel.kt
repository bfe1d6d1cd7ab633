package addressbook

// The saved-address view model under the name the address form uses.
typealias AddressViewModel = address.AddressViewModel
