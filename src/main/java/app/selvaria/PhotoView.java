/*
 * Declares two display callbacks, one taking a bitmap and one taking an amount with its currency.
 */
package app.selvaria;

import android.graphics.Bitmap;

import app.domain.Currency;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import mvp.MvpPresenter;

public interface PhotoView extends MvpPresenter {

    void showPhoto(Bitmap photo);

    void showPayment(BigDecimal money, Currency currency);
}
