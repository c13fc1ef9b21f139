/*
 * Empty MvpPresenter subtype; AboutDeveloperPresenter holds one as its output.
 */
package app.about;

import mvp.MvpPresenter;

public interface AboutDeveloperOutput extends MvpPresenter {
}
