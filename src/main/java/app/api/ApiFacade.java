package app.api;

import app.crypto.ChequeCipher;

import app.data.transaction.TransactionRepository;

import app.network2.RemoteService;

import app.brarimex.client.BrarimexService;

import app.processor.auth.RequestSender;

import app.receipt7.ReceiptService;

import environment.EnvironmentConfig;

import details.DetailsRepository;

/**
 * One entry point that joins every backend contract and adds a switchable environment
 * configuration.
 */
public interface ApiFacade extends RemoteService, TransactionRepository, DetailsRepository, ReceiptService, ChequeCipher, RequestSender, BrarimexService {

    EnvironmentConfig getEnvironment();

    void setEnvironment(EnvironmentConfig environment);

}
