package external

typealias ExternalAppContract = contract.ExternalAppContract
