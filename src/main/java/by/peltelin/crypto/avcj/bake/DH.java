package by.peltelin.crypto.avcj.bake;

import by.peltelin.crypto.math.ECurvePfPoint;

/**
 * Класс обеспечивающий расчет общих данных для двух сторон.<br>
 * Для использования:<br>
 * 0. Создаются параметры конкретной эллиптической кривой.<br>
 * 1. Создается экземпляр класса DH<br>
 * 2. Инициируются параметры (создаются ключи) метод init.<br>
 * 3. Вычитывается V метод getV.<br>
 * 4. Устанавливается V другой стороны метод setPeerV.<br>
 * 5. Вычитываются данные CS и CSK.<br>
 */
public class DH {

    private final Prms prms;

    private KeyPair keyPair;

    private byte[] cpX, cpY;


    public DH(Prms prms) {
        this.prms = prms;
    }

    /**
     * Возвращает координаты X и Y общей точки.
     */
    public final byte[] getCS() {
        // Output is X then Y, each elemLen little-endian bytes, so a 32-byte element gives 64
        // bytes. setPeerV must run first, or cpX is null and arraycopy throws.
        final int elemLen = prms.getCurve().getPf().getElemBytes();
        byte[] cs = new byte[elemLen * 2];
        System.arraycopy(cpX, 0, cs, 0, elemLen);
        System.arraycopy(cpY, 0, cs, elemLen, elemLen);
        return cs;
    }

    /**
     * Гененерировать ключ защиты.
     */
    public final byte[] getCSK() {
        // Only the X coordinate of the shared point feeds the kdf; label 0 yields a 32-byte key.
        kdf kdf = new kdf();
        kdf.update(cpX);
        return kdf.keyRep(0);
    }

    /**
     * Возвращаем открытый ключ.
     */
    public final byte[] getV() {
        return keyPair.getPublic().getLeBytes();
    }

    /**
     * Инициализация случайными параметрами.
     * @return true, если пара ключей создана
     */
    public final boolean init(byte[] randData) {
        KeyPairGenerator prg = new KeyPairGenerator(prms);
        // False when randData is zero or not below Q. keyPair is then null, and getV or setPeerV
        // throw until init succeeds.
        return (keyPair = prg.generateKeyPair(randData)) != null;
    }

    /**
     * Устанавливаем V представителя.
     */
    public final void setPeerV(byte[] V) {
        PubKey peerV = new PubKey(prms, V);
        // The result goes into a fresh point H rather than into the peer key's own point.
        final ECurvePfPoint H = prms.getCurve().newPoint();
        H.assign(peerV.getValue());
        // Shared point = own private scalar times the peer's public point, the same on both sides.
        H.multiply(keyPair.getPrivate().getValue());

        cpX = new byte[prms.getCurve().getPf().getElemBytes()];
        H.getX().copyLeBytes(cpX, 0);

        cpY = new byte[prms.getCurve().getPf().getElemBytes()];
        H.getY().copyLeBytes(cpY, 0);
    }
}
