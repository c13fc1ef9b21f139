/*
 * Stand-in for the WelmeLor bank app (package by.iba.welmelor): the till opens its launcher activity
 * for a result with the token and uid that the WelmeLor server issued for one transaction. The token
 * carries that transaction as the server took it (the request's JSON in Base64: amount, currency,
 * operation, rrn); the app answers Result "0" with the Check of
 * the operation, its transaction id, RRN and the masked card, numbering them itself and keeping them
 * in its journal, which a cancel names by transaction id. A token it cannot read, or a cancel of a
 * transaction it never made, ends with no answer (cancelled).
 */
package by.iba.welmelor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class WelmeLorActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = runCatching {
            JSONObject(String(Base64.decode(intent.getStringExtra("token").orEmpty(), Base64.DEFAULT), Charsets.UTF_8))
        }.getOrNull()
        val check = request?.let { synchronized(journal) { answer(it) } }
        if (check == null) setResult(RESULT_CANCELED) else setResult(RESULT_OK, Intent().putExtra("Result", "0").putExtra("Check", check.toString()))
        finish()
    }

    private fun answer(request: JSONObject): JSONObject? {
        val operation = request.optString("operation")
        if (operation == "cancel" && request.optString("rrn") !in journal) return null
        val number = journal.size + 1
        val trxid = "WL%08d".format(number)
        journal += trxid
        return JSONObject()
            .put("status", "0")
            .put("bank_owner", "WelmeLor")
            .put("trxid", trxid)
            .put("pmt_name", operation)
            .put("pmt_dest", intent.getStringExtra("uid").orEmpty())
            .put("unp", "")
            .put("aid", "A0000000031010")
            .put("card_mask", CARD_MASK)
            .put("rrn", "%012d".format(number))
            .put("auth_code", "%06d".format(number))
            .put("pmt_terminal", "WL000001")
            .put("terminal", "WL000001")
            .put("amt", request.opt("amount")?.toString().orEmpty())
            .put("cur_code", request.opt("currency")?.toString().orEmpty())
            .put("date_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()))
            .put("host_resp_code", "00")
    }

    private companion object {
        const val CARD_MASK = "4200 00** **** 0006"
        val journal = mutableListOf<String>()
    }
}
