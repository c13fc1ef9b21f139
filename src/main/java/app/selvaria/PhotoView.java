package app.selvaria;

import android.graphics.Bitmap;

import app.domain.Currency;

import app.money.Money;

import mvp.MvpPresenter;

/**
 * Receives the photo bitmap and the payment sum together with its currency.
 */
public interface PhotoView extends MvpPresenter {

    void showPhoto(Bitmap photo);

    void showPayment(Money money, Currency currency);
}
