/*
 * Holds one message record: twelve optional scalar, string, enum-code and sub-message fields whose
 * presence is tracked by bits in zzn, plus a repeated list of longs in zzx. Static factories take
 * their input together with the shared default instance zzF and pass both to zzibr helpers.
 * Private mutators change state, and public wrappers forward to them one-to-one. Getters never
 * return null for sub-messages; they fall back to each type's default instance. zzdc answers
 * runtime requests for a new instance, a builder, the default instance or a lazily created parser
 * cached in zzG.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class zzbgj$zzt extends zzibr<zzbgj$zzt, zzbgj$zzt$zza> implements zzbgj$zzu {
    public static final int zzb_3 = 10;
    public static final int zzc = 11;
    public static final int zzd = 12;
    public static final int zze = 13;
    public static final int zzf = 14;
    public static final int zzg = 15;
    public static final int zzh = 16;
    public static final int zzi = 17;
    public static final int zzj = 18;
    public static final int zzk = 19;
    public static final int zzl = 20;
    public static final int zzm_2 = 21;
    public static final int zza_3 = 9;
    /**
     * Presence bitmask, one bit per optional field: 1 zzo_2, 2 zzp, 4 zzu, 8 zzv, 16 zzw, 32 zzy,
     * 64 zzz, 128 zzA, 256 zzB, 512 zzC, 1024 zzD, 2048 zzE; the list zzx has no bit.
     */
    private int zzn;
    private int zzo_2;
    private int zzu;
    /**
     * Starts as the list from zzbE(); zzci swaps in a copy from zzbF before any write whenever
     * zza() on the current list is false.
     */
    private zzicc zzx = zzbE();
    private String zzp = "";
    private zzbgj$zzm zzy;
    private zzbgj$zzo zzz;
    private zzbgj$zzab zzA;
    private zzbgj$zzar zzw;
    private zzbgj$zza zzB;
    private zzbgj$zzaf zzC;
    private zzbgj$zzbl zzD;
    private zzbgj$zzb zzE;
    /**
     * Raw integer code for a zzbgj$zzq value; it is kept as an int so zzp() can map codes it does
     * not recognize to ENUM_UNKNOWN.
     */
    private int zzv;
    /**
     * Shared default instance, registered in the static block. zzC and zzaD return it, and every
     * builder and factory starts from it, so it must never be mutated.
     */
    private static final zzbgj$zzt zzF = new zzbgj$zzt();
    /**
     * Parser cache filled on first request in zzdc; it is volatile so the double-checked locking
     * there publishes a fully built parser.
     */
    private static volatile zzidk<zzbgj$zzt> zzG;

    /**
     * Every other field gets its default from its initializer; only zzv needs 1000 here, the same
     * value zzce restores on clear.
     */
    private zzbgj$zzt() {
        this.zzv = 1000;
    }

    /**
     * Builder created from the default instance, so it starts with no presence bits set.
     */
    public static zzbgj$zzt$zza zzx() {
        return (zzbgj$zzt$zza) zzF.zzbn();
    }

    /**
     * Builder made from the default instance and then merged with the given message through zzbo.
     */
    public static zzbgj$zzt$zza zzB(zzbgj$zzt message) {
        return (zzbgj$zzt$zza) zzF.zzbo(message);
    }

    /**
     * Each static factory below hands zzF and its input, plus the extension registry where given,
     * to a zzibr helper and returns that helper's result typed as this class.
     */
    public static zzbgj$zzt zzh(zzian data) throws zzicg {
        return zzibr.zzbS(zzF, data);
    }

    public static zzbgj$zzt zzi(zzian data, zzibb extensionRegistry) throws zzicg {
        return zzibr.zzbT(zzF, data, extensionRegistry);
    }

    public static zzbgj$zzt zzj(byte[] data) throws zzicg {
        return zzibr.zzbU(zzF, data);
    }

    public static zzbgj$zzt zzm(byte[] data, zzibb extensionRegistry) throws zzicg {
        return zzibr.zzbV(zzF, data, extensionRegistry);
    }

    public static zzbgj$zzt zzn(InputStream inputStream) throws IOException {
        return zzibr.zzbW(zzF, inputStream);
    }

    public static zzbgj$zzt zzq(InputStream inputStream, zzibb extensionRegistry) throws IOException {
        return zzibr.zzbX(zzF, inputStream, extensionRegistry);
    }

    public static zzbgj$zzt zzr(InputStream inputStream) throws IOException {
        return zzibr.zzca(zzF, inputStream);
    }

    public static zzbgj$zzt zzu(InputStream inputStream, zzibb extensionRegistry) throws IOException {
        return zzibr.zzcb(zzF, inputStream, extensionRegistry);
    }

    public static zzbgj$zzt zzv(zziaq input) throws IOException {
        return zzibr.zzbY(zzF, input);
    }

    public static zzbgj$zzt zzw(zziaq input, zzibb extensionRegistry) throws IOException {
        return zzibr.zzbZ(zzF, input, extensionRegistry);
    }

    public static zzbgj$zzt zzc(ByteBuffer byteBuffer) throws zzicg {
        return zzibr.zzbR(zzF, byteBuffer);
    }

    public static zzbgj$zzt zzd(ByteBuffer byteBuffer, zzibb extensionRegistry) throws zzicg {
        return zzibr.zzbQ(zzF, byteBuffer, extensionRegistry);
    }

    public static zzbgj$zzt zzC() {
        return zzF;
    }

    public static zzbgj$zzt zzaD() {
        return zzF;
    }

    public static zzidk<zzbgj$zzt> zzD() {
        return zzF.zzbd();
    }

    private void zzaE(int value) {
        // Setting the bit is what makes zza() report the field present, even when the value is 0.
        this.zzn |= 1;
        this.zzo_2 = value;
    }

    private void zzaF() {
        // -2 is ~1 in two's complement, so only bit 1 drops; each clearer below uses the same
        // trick (-3 = ~2, -5 = ~4, up to -2049 = ~2048).
        this.zzn &= -2;
        this.zzo_2 = 0;
    }

    private void zzaG(String value) {
        // getClass() throws NullPointerException for null before zzn or zzp is touched, so a null
        // leaves the message unchanged.
        value.getClass();
        this.zzn |= 2;
        this.zzp = value;
    }

    private void zzaH() {
        this.zzn &= -3;
        // Restores the default instance's string rather than a literal, so a cleared field reads
        // exactly like an unset one.
        this.zzp = zzC().zzf();
    }

    private void zzaI(zzian value) {
        // Converts the bytes through value.zzz() before setting the bit; a null value fails on
        // that call with no state changed.
        this.zzp = value.zzz();
        this.zzn |= 2;
    }

    private void zzaJ(int value) {
        this.zzn |= 4;
        this.zzu = value;
    }

    private void zzaK() {
        this.zzn &= -5;
        this.zzu = 0;
    }

    private void zzaL(zzbgj$zzq value) {
        // Stores only the enum's int code from zza(), not the enum object.
        this.zzv = value.zza();
        this.zzn |= 8;
    }

    private void zzce() {
        this.zzn &= -9;
        this.zzv = 1000;
    }

    private void zzcf(zzbgj$zzar value) {
        value.getClass();
        this.zzw = value;
        this.zzn |= 16;
    }

    /**
     * Merge, not replace: if nothing is stored yet or the stored object is zzar's default
     * instance, value is taken as is. Otherwise a builder is seeded from the current object, value
     * is merged in via zzbo, and zzbt builds the result. Example: stored A plus value B gives a
     * new object holding A's fields overlaid by B's. The same pattern repeats for zzy, zzz, zzA,
     * zzB, zzC, zzD and zzE.
     */
    private void zzcg(zzbgj$zzar value) {
        value.getClass();
        Object obj = this.zzw;
        if (obj == null || obj == zzbgj$zzar.zzu()) {
            this.zzw = value;
        } else {
            zzibl builder = zzbgj$zzar.zzt((zzbgj$zzar) obj);
            builder.zzbo(value);
            this.zzw = (zzbgj$zzar) builder.zzbt();
        }
        this.zzn |= 16;
    }

    private void zzch() {
        // With null stored, zzt() falls back to the default instance, so readers still never see
        // null.
        this.zzw = null;
        this.zzn &= -17;
    }

    private void zzci() {
        // Must run before every list write; zzcj, zzck and zzcl call it first so a list whose
        // zza() is false is never written in place.
        zzicc list = this.zzx;
        if (!list.zza()) {
            this.zzx = zzibr.zzbF(list);
        }
    }

    private void zzcj(int index, long value) {
        zzci();
        this.zzx.zze(index, value);
    }

    private void zzck(long value) {
        zzci();
        this.zzx.zzd(value);
    }

    private void zzcl(Iterable<? extends Long> iterable) {
        zzci();
        // zzhzw.zzaW adds the iterable's elements to zzx after zzci has run.
        zzhzw.zzaW(iterable, this.zzx);
    }

    private void zzcm() {
        // Puts in a fresh list instead of emptying the old one, so a list returned earlier by
        // zzy() keeps its contents.
        this.zzx = zzibr.zzbE();
    }

    private void zzcn(zzbgj$zzm value) {
        value.getClass();
        this.zzy = value;
        this.zzn |= 32;
    }

    private void zzco(zzbgj$zzm value) {
        value.getClass();
        Object obj = this.zzy;
        // Same merge rule as zzcg, tested against zzm's default instance from zzC().
        if (obj == null || obj == zzbgj$zzm.zzC()) {
            this.zzy = value;
        } else {
            zzibl builder = zzbgj$zzm.zzz((zzbgj$zzm) obj);
            builder.zzbo(value);
            this.zzy = (zzbgj$zzm) builder.zzbt();
        }
        this.zzn |= 32;
    }

    private void zzcp() {
        this.zzy = null;
        this.zzn &= -33;
    }

    private void zzcq(zzbgj$zzo value) {
        value.getClass();
        this.zzz = value;
        this.zzn |= 64;
    }

    private void zzcr(zzbgj$zzo value) {
        value.getClass();
        Object obj = this.zzz;
        if (obj == null || obj == zzbgj$zzo.zzy()) {
            this.zzz = value;
        } else {
            zzibl builder = zzbgj$zzo.zzx((zzbgj$zzo) obj);
            builder.zzbo(value);
            this.zzz = (zzbgj$zzo) builder.zzbt();
        }
        this.zzn |= 64;
    }

    private void zzcs() {
        this.zzz = null;
        this.zzn &= -65;
    }

    private void zzct(zzbgj$zzab value) {
        value.getClass();
        this.zzA = value;
        this.zzn |= 128;
    }

    private void zzcu(zzbgj$zzab value) {
        value.getClass();
        Object obj = this.zzA;
        if (obj == null || obj == zzbgj$zzab.zzs()) {
            this.zzA = value;
        } else {
            zzibl builder = zzbgj$zzab.zzr((zzbgj$zzab) obj);
            builder.zzbo(value);
            this.zzA = (zzbgj$zzab) builder.zzbt();
        }
        this.zzn |= 128;
    }

    private void zzcv() {
        this.zzA = null;
        this.zzn &= -129;
    }

    private void zzcw(zzbgj$zza value) {
        value.getClass();
        this.zzB = value;
        this.zzn |= 256;
    }

    private void zzcx(zzbgj$zza value) {
        value.getClass();
        Object obj = this.zzB;
        if (obj == null || obj == zzbgj$zza.zzD()) {
            this.zzB = value;
        } else {
            zzibl builder = zzbgj$zza.zzC((zzbgj$zza) obj);
            builder.zzbo(value);
            this.zzB = (zzbgj$zza) builder.zzbt();
        }
        this.zzn |= 256;
    }

    private void zzcy() {
        this.zzB = null;
        this.zzn &= -257;
    }

    private void zzcz(zzbgj$zzaf value) {
        value.getClass();
        this.zzC = value;
        this.zzn |= 512;
    }

    private void zzcA(zzbgj$zzaf value) {
        value.getClass();
        Object obj = this.zzC;
        if (obj == null || obj == zzbgj$zzaf.zzD()) {
            this.zzC = value;
        } else {
            zzibl builder = zzbgj$zzaf.zzC((zzbgj$zzaf) obj);
            builder.zzbo(value);
            this.zzC = (zzbgj$zzaf) builder.zzbt();
        }
        this.zzn |= 512;
    }

    private void zzcB() {
        this.zzC = null;
        this.zzn &= -513;
    }

    private void zzcC(zzbgj$zzbl value) {
        value.getClass();
        this.zzD = value;
        this.zzn |= 1024;
    }

    private void zzcD(zzbgj$zzbl value) {
        value.getClass();
        Object obj = this.zzD;
        if (obj == null || obj == zzbgj$zzbl.zzs()) {
            this.zzD = value;
        } else {
            zzibl builder = zzbgj$zzbl.zzr((zzbgj$zzbl) obj);
            builder.zzbo(value);
            this.zzD = (zzbgj$zzbl) builder.zzbt();
        }
        this.zzn |= 1024;
    }

    private void zzcE() {
        this.zzD = null;
        this.zzn &= -1025;
    }

    private void zzcF(zzbgj$zzb value) {
        value.getClass();
        this.zzE = value;
        this.zzn |= 2048;
    }

    private void zzcG(zzbgj$zzb value) {
        value.getClass();
        Object obj = this.zzE;
        if (obj == null || obj == zzbgj$zzb.zzu()) {
            this.zzE = value;
        } else {
            zzibl builder = zzbgj$zzb.zzt((zzbgj$zzb) obj);
            builder.zzbo(value);
            this.zzE = (zzbgj$zzb) builder.zzbt();
        }
        this.zzn |= 2048;
    }

    private void zzcH() {
        this.zzE = null;
        this.zzn &= -2049;
    }

    // Dispatches on the requested operation: initialization check, message info, new instance, new builder, default instance or parser.
    @Override
    public final Object zzdc(zzibq method, Object arg0, Object arg1) {
        // ordinal 0 gives byte 1, 2 the field table, 3 a new empty instance, 4 a new builder, 5
        // zzF and 6 the parser; 1 and any other ordinal reach throw null.
        int i = method.ordinal();
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new zzbgj$zzt();
            }
            if (i == 4) {
                return new zzbgj$zzt$zza(null);
            }
            if (i != 5) {
                if (i == 6) {
                    zzidk parser = zzG;
                    if (parser == null) {
                        synchronized (zzbgj$zzt.class) {
                            parser = zzG;
                            // Second check under the class lock, so two racing threads still
                            // create a single zzibm.
                            if (parser == null) {
                                parser = new zzibm(zzF);
                                zzG = parser;
                            }
                        }
                    }
                    return parser;
                }
                // throw null raises NullPointerException for any ordinal not handled above.
                throw null;
            }
            return zzF;
        }
        // Table passed with zzF to zzibr.zzbv; one entry comes from zzbgj$zzq.zze(), and zzbgj$zzq
        // is the type that zzv's code is decoded into.
        Object[] objArr = {"", "", "", "", "", zzbgj$zzq.zze(), "", "", "", "", "", "",
                "", "", ""};
        return zzibr.zzbv(zzF, "", objArr);
    }

    /**
     * Public entry points from here to zzaC forward to the matching private mutator and add no
     * logic of their own.
     */
    public final void zzE(int value) {
        zzaE(value);
    }

    public final void zzH() {
        zzaF();
    }

    public final void zzI(String value) {
        zzaG(value);
    }

    public final void zzJ() {
        zzaH();
    }

    public final void zzK(zzian value) {
        zzaI(value);
    }

    public final void zzN(int value) {
        zzaJ(value);
    }

    public final void zzO() {
        zzaK();
    }

    public final void zzP(zzbgj$zzq value) {
        zzaL(value);
    }

    public final void zzQ() {
        zzce();
    }

    public final void zzT(zzbgj$zzar value) {
        zzcf(value);
    }

    public final void zzU(zzbgj$zzar value) {
        zzcg(value);
    }

    public final void zzV() {
        zzch();
    }

    public final void zzW(int index, long value) {
        zzcj(index, value);
    }

    public final void zzZ(long value) {
        zzck(value);
    }

    public final void zzaa(Iterable iterable) {
        zzcl(iterable);
    }

    public final void zzab() {
        zzcm();
    }

    public final void zzac(zzbgj$zzm value) {
        zzcn(value);
    }

    public final void zzaf(zzbgj$zzm value) {
        zzco(value);
    }

    public final void zzag() {
        zzcp();
    }

    public final void zzah(zzbgj$zzo value) {
        zzcq(value);
    }

    public final void zzai(zzbgj$zzo value) {
        zzcr(value);
    }

    public final void zzal() {
        zzcs();
    }

    public final void zzam(zzbgj$zzab value) {
        zzct(value);
    }

    public final void zzan(zzbgj$zzab value) {
        zzcu(value);
    }

    public final void zzao() {
        zzcv();
    }

    public final void zzar(zzbgj$zza value) {
        zzcw(value);
    }

    public final void zzas(zzbgj$zza value) {
        zzcx(value);
    }

    public final void zzat() {
        zzcy();
    }

    public final void zzau(zzbgj$zzaf value) {
        zzcz(value);
    }

    public final void zzav(zzbgj$zzaf value) {
        zzcA(value);
    }

    public final void zzaw() {
        zzcB();
    }

    public final void zzax(zzbgj$zzbl value) {
        zzcC(value);
    }

    public final void zzay(zzbgj$zzbl value) {
        zzcD(value);
    }

    public final void zzaz() {
        zzcE();
    }

    public final void zzaA(zzbgj$zzb value) {
        zzcF(value);
    }

    public final void zzaB(zzbgj$zzb value) {
        zzcG(value);
    }

    public final void zzaC() {
        zzcH();
    }

    @Override
    public int zzb() {
        // Reads 0 when the field was never set or was cleared; use zza() to tell unset from an
        // explicit 0.
        return this.zzo_2;
    }

    @Override
    public boolean zza() {
        return (this.zzn & 1) != 0;
    }

    @Override
    public boolean zze() {
        return (this.zzn & 2) != 0;
    }

    @Override
    public String zzf() {
        return this.zzp;
    }

    @Override
    public zzian zzg() {
        // Builds a new zzian from the string on every call; nothing is cached.
        return zzian.zzv(this.zzp);
    }

    @Override
    public boolean zzk() {
        return (this.zzn & 4) != 0;
    }

    @Override
    public int zzl() {
        return this.zzu;
    }

    @Override
    public boolean zzo() {
        return (this.zzn & 8) != 0;
    }

    @Override
    public zzbgj$zzq zzp() {
        // zzc returns null for a code it does not know, and that null is turned into ENUM_UNKNOWN,
        // so callers never get null while the raw code stays in zzv.
        zzbgj$zzq value = zzbgj$zzq.zzc(this.zzv);
        return value == null ? zzbgj$zzq.ENUM_UNKNOWN : value;
    }

    @Override
    public boolean zzs() {
        return (this.zzn & 16) != 0;
    }

    @Override
    public zzbgj$zzar zzt() {
        Object obj = this.zzw;
        // Falls back to the default instance when unset, so chained reads are null-free; zzs() is
        // the only way to see whether the field was set.
        return obj == null ? zzbgj$zzar.zzu() : (zzbgj$zzar) obj;
    }

    @Override
    public List<Long> zzy() {
        // Returns the field's list object itself, so the caller sees later writes unless zzci or
        // zzcm has replaced the list.
        return this.zzx;
    }

    @Override
    public int zzz() {
        return this.zzx.size();
    }

    @Override
    public long zzA(int i) {
        // Index i is handed straight to the list's zzc; this method adds no bounds check of its
        // own.
        return this.zzx.zzc(i);
    }

    @Override
    public boolean zzF() {
        return (this.zzn & 32) != 0;
    }

    @Override
    public zzbgj$zzm zzG() {
        Object obj = this.zzy;
        return obj == null ? zzbgj$zzm.zzC() : (zzbgj$zzm) obj;
    }

    @Override
    public boolean zzL() {
        return (this.zzn & 64) != 0;
    }

    @Override
    public zzbgj$zzo zzM() {
        Object obj = this.zzz;
        return obj == null ? zzbgj$zzo.zzy() : (zzbgj$zzo) obj;
    }

    @Override
    public boolean zzR() {
        return (this.zzn & 128) != 0;
    }

    @Override
    public zzbgj$zzab zzS() {
        Object obj = this.zzA;
        return obj == null ? zzbgj$zzab.zzs() : (zzbgj$zzab) obj;
    }

    @Override
    public boolean zzX() {
        return (this.zzn & 256) != 0;
    }

    @Override
    public zzbgj$zza zzY() {
        Object obj = this.zzB;
        return obj == null ? zzbgj$zza.zzD() : (zzbgj$zza) obj;
    }

    @Override
    public boolean zzad() {
        return (this.zzn & 512) != 0;
    }

    @Override
    public zzbgj$zzaf zzae() {
        Object obj = this.zzC;
        return obj == null ? zzbgj$zzaf.zzD() : (zzbgj$zzaf) obj;
    }

    @Override
    public boolean zzaj() {
        return (this.zzn & 1024) != 0;
    }

    @Override
    public zzbgj$zzbl zzak() {
        Object obj = this.zzD;
        return obj == null ? zzbgj$zzbl.zzs() : (zzbgj$zzbl) obj;
    }

    @Override
    public boolean zzap() {
        return (this.zzn & 2048) != 0;
    }

    @Override
    public zzbgj$zzb zzaq() {
        Object obj = this.zzE;
        return obj == null ? zzbgj$zzb.zzu() : (zzbgj$zzb) obj;
    }

    static {
        // Registers zzF with zzibr when the class loads, before any factory or builder can ask for
        // it.
        zzibr.zzbu(zzbgj$zzt.class, zzF);
    }
}
