package app.history

import com.example.myapplication.zNetwork.models.authResponseModel.Transactions

/** One wallet transaction as the transaction list gets it. */
typealias WalletTransactionItem = Transactions
