package by.peltelin.softwarecashdesk.fiscalserver.client;

/**
 * Implements AutoCloseable, so instances fit try-with-resources.
 */
public interface MessageDigest extends AutoCloseable {
    /**
     * Добавление во внутренний буфер контрольных данных.
     *
     * @param b - байт для добавления
     */
    public void update(byte b);

    /**
     * Добавление во внутренний буфер контрольных данных.
     *
     * @param src   массив байт, с которого нужно начать чтение
     * @param start смещение в массиве источнике, с которого надо начать чтение
     * @param len   длина сохраняемого массива
     */
    public void update(byte[] src, int start, int len);

    /**
     * Добавление во внутренний буфер контрольных данных.
     *
     * @param src массив байт для сохранения во внутреннем буфере
     */
    public void update(byte[] src);

    /**
     * Вычисление значения дайджеста сообщения
     */
    public byte[] digest();

    /**
     * Вычисление значения дайджеста сообщения с предварительной передачей во
     * внутренний буфер блока данных.
     *
     * @param src Массив байт контрольных данных
     * @return Значение дайджеста
     */
    public byte[] digest(byte[] src);

    /**
     * Declares no checked exception, so try-with-resources needs no catch for close().
     */
    @Override
    void close();
}
