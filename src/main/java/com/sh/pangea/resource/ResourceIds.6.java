package com.sh.pangea.resource;

/**
 * Each int packs the platform's package, type and entry fields into one resource id. Every entry
 * here shares the top half 0x7f05, so only the low half tells them apart. These are compile-time
 * constants, and javac copies their values into every class that reads them. Any change here takes
 * effect in a caller only after that caller is recompiled. Otherwise it keeps the old number and
 * resolves a different dimen, or none.
 */
public final class ResourceIds {

    /**
     * The suffixes run 2 to 5, 17 to 53, and 169 to 533, for 4 + 37 + 365 = 406 names. Their low
     * halves fill 0x4f through 0x1e4 with no gap and no repeat: 0x1e4 - 0x4f + 1 = 406. So each id
     * maps to exactly one name. A value is valid only while it matches the resource table packaged
     * with the app. A call such as Resources.getDimension with an id absent from that table throws
     * Resources.NotFoundException instead of returning a default.
     */
    public static final class Dimen {

        /**
         * The low halves of 2 to 5 step by 0x6f, which is 111: 0x71, 0xe0, 0x14f, 0x1be. That step
         * holds 110 ids. They belong to the two-digit names 20 to 29 and the three-digit names 200
         * to 299, all of which start with "2" and sort between _2 and _3 as strings. So _3 lands
         * at 0x71 + 0x6f = 0xe0.
         */
        public static final int dime_px2dip_2 = 0x7f050071;
        /**
         * _3 at 0xe0 and _4 at 0x14f keep the same 0x6f spacing as _2. The block of names from 30
         * to 39 and from 300 to 399 is complete, like the one from 20 to 29 and 200 to 299.
         */
        public static final int dime_px2dip_3 = 0x7f0500e0;
        public static final int dime_px2dip_4 = 0x7f05014f;
        public static final int dime_px2dip_5 = 0x7f0501be;
        /**
         * _17 sits at 0x50, between _169 (0x4f) and _170 (0x51), because "17" sorts between "169"
         * and "170". _18 sits at 0x5b, between _179 (0x5a) and _180 (0x5c), in the same way.
         */
        public static final int dime_px2dip_17 = 0x7f050050;
        public static final int dime_px2dip_18 = 0x7f05005b;
        public static final int dime_px2dip_19 = 0x7f050066;
        public static final int dime_px2dip_20 = 0x7f050072;
        public static final int dime_px2dip_21 = 0x7f05007d;
        public static final int dime_px2dip_22 = 0x7f050088;
        public static final int dime_px2dip_23 = 0x7f050093;
        public static final int dime_px2dip_24 = 0x7f05009e;
        public static final int dime_px2dip_25 = 0x7f0500a9;
        public static final int dime_px2dip_26 = 0x7f0500b4;
        public static final int dime_px2dip_27 = 0x7f0500bf;
        public static final int dime_px2dip_28 = 0x7f0500ca;
        public static final int dime_px2dip_29 = 0x7f0500d5;
        public static final int dime_px2dip_30 = 0x7f0500e1;
        public static final int dime_px2dip_31 = 0x7f0500ec;
        public static final int dime_px2dip_32 = 0x7f0500f7;
        public static final int dime_px2dip_33 = 0x7f050102;
        public static final int dime_px2dip_34 = 0x7f05010d;
        public static final int dime_px2dip_35 = 0x7f050118;
        public static final int dime_px2dip_36 = 0x7f050123;
        public static final int dime_px2dip_37 = 0x7f05012e;
        public static final int dime_px2dip_38 = 0x7f050139;
        public static final int dime_px2dip_39 = 0x7f050144;
        public static final int dime_px2dip_40 = 0x7f050150;
        public static final int dime_px2dip_41 = 0x7f05015b;
        public static final int dime_px2dip_42 = 0x7f050166;
        public static final int dime_px2dip_43 = 0x7f050171;
        public static final int dime_px2dip_44 = 0x7f05017c;
        public static final int dime_px2dip_45 = 0x7f050187;
        public static final int dime_px2dip_46 = 0x7f050192;
        public static final int dime_px2dip_47 = 0x7f05019d;
        public static final int dime_px2dip_48 = 0x7f0501a8;
        public static final int dime_px2dip_49 = 0x7f0501b3;
        /**
         * _50 is 0x7f0501bf, the id right after _5 (0x1be). Only _50 to _53 follow _5 among the
         * two-digit names, and _500 to _533 among the three-digit ones. That is why the range ends
         * at 0x1e4 and not at a round boundary.
         */
        public static final int dime_px2dip_50 = 0x7f0501bf;
        public static final int dime_px2dip_51 = 0x7f0501ca;
        public static final int dime_px2dip_52 = 0x7f0501d5;
        public static final int dime_px2dip_53 = 0x7f0501e0;
        /**
         * Ids follow the string order of the names, not the numeric order of the suffixes. _169
         * holds the lowest id shown, 0x7f05004f, although it is declared after _2 to _53.
         * Ascending suffix numbers give no ordering between ids, so never compare or subtract ids
         * to relate two dimens.
         */
        public static final int dime_px2dip_169 = 0x7f05004f;
        public static final int dime_px2dip_170 = 0x7f050051;
        public static final int dime_px2dip_171 = 0x7f050052;
        public static final int dime_px2dip_172 = 0x7f050053;
        public static final int dime_px2dip_173 = 0x7f050054;
        public static final int dime_px2dip_174 = 0x7f050055;
        public static final int dime_px2dip_175 = 0x7f050056;
        public static final int dime_px2dip_176 = 0x7f050057;
        public static final int dime_px2dip_177 = 0x7f050058;
        public static final int dime_px2dip_178 = 0x7f050059;
        public static final int dime_px2dip_179 = 0x7f05005a;
        public static final int dime_px2dip_180 = 0x7f05005c;
        public static final int dime_px2dip_181 = 0x7f05005d;
        public static final int dime_px2dip_182 = 0x7f05005e;
        public static final int dime_px2dip_183 = 0x7f05005f;
        public static final int dime_px2dip_184 = 0x7f050060;
        public static final int dime_px2dip_185 = 0x7f050061;
        public static final int dime_px2dip_186 = 0x7f050062;
        public static final int dime_px2dip_187 = 0x7f050063;
        public static final int dime_px2dip_188 = 0x7f050064;
        public static final int dime_px2dip_189 = 0x7f050065;
        public static final int dime_px2dip_190 = 0x7f050067;
        public static final int dime_px2dip_191 = 0x7f050068;
        public static final int dime_px2dip_192 = 0x7f050069;
        public static final int dime_px2dip_193 = 0x7f05006a;
        public static final int dime_px2dip_194 = 0x7f05006b;
        public static final int dime_px2dip_195 = 0x7f05006c;
        public static final int dime_px2dip_196 = 0x7f05006d;
        public static final int dime_px2dip_197 = 0x7f05006e;
        public static final int dime_px2dip_198 = 0x7f05006f;
        public static final int dime_px2dip_199 = 0x7f050070;
        /**
         * A shorter name sorts before any longer name it is a prefix of. So _2 (0x71) comes before
         * _20 (0x72), which comes before _200 (0x73). The same pattern holds at _3, _30 and _300,
         * which are 0xe0, 0xe1 and 0xe2.
         */
        public static final int dime_px2dip_200 = 0x7f050073;
        public static final int dime_px2dip_201 = 0x7f050074;
        public static final int dime_px2dip_202 = 0x7f050075;
        public static final int dime_px2dip_203 = 0x7f050076;
        public static final int dime_px2dip_204 = 0x7f050077;
        public static final int dime_px2dip_205 = 0x7f050078;
        public static final int dime_px2dip_206 = 0x7f050079;
        public static final int dime_px2dip_207 = 0x7f05007a;
        public static final int dime_px2dip_208 = 0x7f05007b;
        public static final int dime_px2dip_209 = 0x7f05007c;
        public static final int dime_px2dip_210 = 0x7f05007e;
        public static final int dime_px2dip_211 = 0x7f05007f;
        public static final int dime_px2dip_212 = 0x7f050080;
        public static final int dime_px2dip_213 = 0x7f050081;
        public static final int dime_px2dip_214 = 0x7f050082;
        public static final int dime_px2dip_215 = 0x7f050083;
        public static final int dime_px2dip_216 = 0x7f050084;
        public static final int dime_px2dip_217 = 0x7f050085;
        public static final int dime_px2dip_218 = 0x7f050086;
        public static final int dime_px2dip_219 = 0x7f050087;
        public static final int dime_px2dip_220 = 0x7f050089;
        public static final int dime_px2dip_221 = 0x7f05008a;
        public static final int dime_px2dip_222 = 0x7f05008b;
        public static final int dime_px2dip_223 = 0x7f05008c;
        public static final int dime_px2dip_224 = 0x7f05008d;
        public static final int dime_px2dip_225 = 0x7f05008e;
        public static final int dime_px2dip_226 = 0x7f05008f;
        public static final int dime_px2dip_227 = 0x7f050090;
        public static final int dime_px2dip_228 = 0x7f050091;
        public static final int dime_px2dip_229 = 0x7f050092;
        public static final int dime_px2dip_230 = 0x7f050094;
        public static final int dime_px2dip_231 = 0x7f050095;
        public static final int dime_px2dip_232 = 0x7f050096;
        public static final int dime_px2dip_233 = 0x7f050097;
        public static final int dime_px2dip_234 = 0x7f050098;
        public static final int dime_px2dip_235 = 0x7f050099;
        public static final int dime_px2dip_236 = 0x7f05009a;
        public static final int dime_px2dip_237 = 0x7f05009b;
        public static final int dime_px2dip_238 = 0x7f05009c;
        public static final int dime_px2dip_239 = 0x7f05009d;
        public static final int dime_px2dip_240 = 0x7f05009f;
        public static final int dime_px2dip_241 = 0x7f0500a0;
        public static final int dime_px2dip_242 = 0x7f0500a1;
        public static final int dime_px2dip_243 = 0x7f0500a2;
        public static final int dime_px2dip_244 = 0x7f0500a3;
        public static final int dime_px2dip_245 = 0x7f0500a4;
        public static final int dime_px2dip_246 = 0x7f0500a5;
        public static final int dime_px2dip_247 = 0x7f0500a6;
        public static final int dime_px2dip_248 = 0x7f0500a7;
        public static final int dime_px2dip_249 = 0x7f0500a8;
        public static final int dime_px2dip_250 = 0x7f0500aa;
        public static final int dime_px2dip_251 = 0x7f0500ab;
        public static final int dime_px2dip_252 = 0x7f0500ac;
        public static final int dime_px2dip_253 = 0x7f0500ad;
        public static final int dime_px2dip_254 = 0x7f0500ae;
        public static final int dime_px2dip_255 = 0x7f0500af;
        public static final int dime_px2dip_256 = 0x7f0500b0;
        public static final int dime_px2dip_257 = 0x7f0500b1;
        public static final int dime_px2dip_258 = 0x7f0500b2;
        public static final int dime_px2dip_259 = 0x7f0500b3;
        public static final int dime_px2dip_260 = 0x7f0500b5;
        public static final int dime_px2dip_261 = 0x7f0500b6;
        public static final int dime_px2dip_262 = 0x7f0500b7;
        public static final int dime_px2dip_263 = 0x7f0500b8;
        public static final int dime_px2dip_264 = 0x7f0500b9;
        public static final int dime_px2dip_265 = 0x7f0500ba;
        public static final int dime_px2dip_266 = 0x7f0500bb;
        public static final int dime_px2dip_267 = 0x7f0500bc;
        public static final int dime_px2dip_268 = 0x7f0500bd;
        public static final int dime_px2dip_269 = 0x7f0500be;
        public static final int dime_px2dip_270 = 0x7f0500c0;
        public static final int dime_px2dip_271 = 0x7f0500c1;
        public static final int dime_px2dip_272 = 0x7f0500c2;
        public static final int dime_px2dip_273 = 0x7f0500c3;
        public static final int dime_px2dip_274 = 0x7f0500c4;
        public static final int dime_px2dip_275 = 0x7f0500c5;
        public static final int dime_px2dip_276 = 0x7f0500c6;
        public static final int dime_px2dip_277 = 0x7f0500c7;
        public static final int dime_px2dip_278 = 0x7f0500c8;
        public static final int dime_px2dip_279 = 0x7f0500c9;
        public static final int dime_px2dip_280 = 0x7f0500cb;
        public static final int dime_px2dip_281 = 0x7f0500cc;
        public static final int dime_px2dip_282 = 0x7f0500cd;
        public static final int dime_px2dip_283 = 0x7f0500ce;
        public static final int dime_px2dip_284 = 0x7f0500cf;
        public static final int dime_px2dip_285 = 0x7f0500d0;
        public static final int dime_px2dip_286 = 0x7f0500d1;
        public static final int dime_px2dip_287 = 0x7f0500d2;
        public static final int dime_px2dip_288 = 0x7f0500d3;
        public static final int dime_px2dip_289 = 0x7f0500d4;
        public static final int dime_px2dip_290 = 0x7f0500d6;
        public static final int dime_px2dip_291 = 0x7f0500d7;
        public static final int dime_px2dip_292 = 0x7f0500d8;
        public static final int dime_px2dip_293 = 0x7f0500d9;
        public static final int dime_px2dip_294 = 0x7f0500da;
        public static final int dime_px2dip_295 = 0x7f0500db;
        public static final int dime_px2dip_296 = 0x7f0500dc;
        public static final int dime_px2dip_297 = 0x7f0500dd;
        public static final int dime_px2dip_298 = 0x7f0500de;
        public static final int dime_px2dip_299 = 0x7f0500df;
        /**
         * From _300 on, the block repeats the layout seen at _200. Each run of ten three-digit
         * names, such as _300 to _309 at 0xe2 to 0xeb, is followed by one two-digit name, such as
         * _31 at 0xec. Then the next run of ten starts, _310 at 0xed.
         */
        public static final int dime_px2dip_300 = 0x7f0500e2;
        public static final int dime_px2dip_301 = 0x7f0500e3;
        public static final int dime_px2dip_302 = 0x7f0500e4;
        public static final int dime_px2dip_303 = 0x7f0500e5;
        public static final int dime_px2dip_304 = 0x7f0500e6;
        public static final int dime_px2dip_305 = 0x7f0500e7;
        public static final int dime_px2dip_306 = 0x7f0500e8;
        public static final int dime_px2dip_307 = 0x7f0500e9;
        public static final int dime_px2dip_308 = 0x7f0500ea;
        public static final int dime_px2dip_309 = 0x7f0500eb;
        public static final int dime_px2dip_310 = 0x7f0500ed;
        public static final int dime_px2dip_311 = 0x7f0500ee;
        public static final int dime_px2dip_312 = 0x7f0500ef;
        public static final int dime_px2dip_313 = 0x7f0500f0;
        public static final int dime_px2dip_314 = 0x7f0500f1;
        public static final int dime_px2dip_315 = 0x7f0500f2;
        public static final int dime_px2dip_316 = 0x7f0500f3;
        public static final int dime_px2dip_317 = 0x7f0500f4;
        public static final int dime_px2dip_318 = 0x7f0500f5;
        public static final int dime_px2dip_319 = 0x7f0500f6;
        public static final int dime_px2dip_320 = 0x7f0500f8;
        public static final int dime_px2dip_321 = 0x7f0500f9;
        public static final int dime_px2dip_322 = 0x7f0500fa;
        public static final int dime_px2dip_323 = 0x7f0500fb;
        public static final int dime_px2dip_324 = 0x7f0500fc;
        public static final int dime_px2dip_325 = 0x7f0500fd;
        public static final int dime_px2dip_326 = 0x7f0500fe;
        public static final int dime_px2dip_327 = 0x7f0500ff;
        public static final int dime_px2dip_328 = 0x7f050100;
        public static final int dime_px2dip_329 = 0x7f050101;
        public static final int dime_px2dip_330 = 0x7f050103;
        public static final int dime_px2dip_331 = 0x7f050104;
        public static final int dime_px2dip_332 = 0x7f050105;
        public static final int dime_px2dip_333 = 0x7f050106;
        public static final int dime_px2dip_334 = 0x7f050107;
        public static final int dime_px2dip_335 = 0x7f050108;
        public static final int dime_px2dip_336 = 0x7f050109;
        public static final int dime_px2dip_337 = 0x7f05010a;
        public static final int dime_px2dip_338 = 0x7f05010b;
        public static final int dime_px2dip_339 = 0x7f05010c;
        public static final int dime_px2dip_340 = 0x7f05010e;
        public static final int dime_px2dip_341 = 0x7f05010f;
        public static final int dime_px2dip_342 = 0x7f050110;
        public static final int dime_px2dip_343 = 0x7f050111;
        public static final int dime_px2dip_344 = 0x7f050112;
        public static final int dime_px2dip_345 = 0x7f050113;
        public static final int dime_px2dip_346 = 0x7f050114;
        public static final int dime_px2dip_347 = 0x7f050115;
        public static final int dime_px2dip_348 = 0x7f050116;
        public static final int dime_px2dip_349 = 0x7f050117;
        public static final int dime_px2dip_350 = 0x7f050119;
        public static final int dime_px2dip_351 = 0x7f05011a;
        public static final int dime_px2dip_352 = 0x7f05011b;
        public static final int dime_px2dip_353 = 0x7f05011c;
        public static final int dime_px2dip_354 = 0x7f05011d;
        public static final int dime_px2dip_355 = 0x7f05011e;
        public static final int dime_px2dip_356 = 0x7f05011f;
        public static final int dime_px2dip_357 = 0x7f050120;
        public static final int dime_px2dip_358 = 0x7f050121;
        public static final int dime_px2dip_359 = 0x7f050122;
        public static final int dime_px2dip_360 = 0x7f050124;
        public static final int dime_px2dip_361 = 0x7f050125;
        public static final int dime_px2dip_362 = 0x7f050126;
        public static final int dime_px2dip_363 = 0x7f050127;
        public static final int dime_px2dip_364 = 0x7f050128;
        public static final int dime_px2dip_365 = 0x7f050129;
        public static final int dime_px2dip_366 = 0x7f05012a;
        public static final int dime_px2dip_367 = 0x7f05012b;
        public static final int dime_px2dip_368 = 0x7f05012c;
        public static final int dime_px2dip_369 = 0x7f05012d;
        public static final int dime_px2dip_370 = 0x7f05012f;
        public static final int dime_px2dip_371 = 0x7f050130;
        public static final int dime_px2dip_372 = 0x7f050131;
        public static final int dime_px2dip_373 = 0x7f050132;
        public static final int dime_px2dip_374 = 0x7f050133;
        public static final int dime_px2dip_375 = 0x7f050134;
        public static final int dime_px2dip_376 = 0x7f050135;
        public static final int dime_px2dip_377 = 0x7f050136;
        public static final int dime_px2dip_378 = 0x7f050137;
        public static final int dime_px2dip_379 = 0x7f050138;
        public static final int dime_px2dip_380 = 0x7f05013a;
        public static final int dime_px2dip_381 = 0x7f05013b;
        public static final int dime_px2dip_382 = 0x7f05013c;
        public static final int dime_px2dip_383 = 0x7f05013d;
        public static final int dime_px2dip_384 = 0x7f05013e;
        public static final int dime_px2dip_385 = 0x7f05013f;
        public static final int dime_px2dip_386 = 0x7f050140;
        public static final int dime_px2dip_387 = 0x7f050141;
        public static final int dime_px2dip_388 = 0x7f050142;
        public static final int dime_px2dip_389 = 0x7f050143;
        public static final int dime_px2dip_390 = 0x7f050145;
        public static final int dime_px2dip_391 = 0x7f050146;
        public static final int dime_px2dip_392 = 0x7f050147;
        public static final int dime_px2dip_393 = 0x7f050148;
        public static final int dime_px2dip_394 = 0x7f050149;
        public static final int dime_px2dip_395 = 0x7f05014a;
        public static final int dime_px2dip_396 = 0x7f05014b;
        public static final int dime_px2dip_397 = 0x7f05014c;
        public static final int dime_px2dip_398 = 0x7f05014d;
        public static final int dime_px2dip_399 = 0x7f05014e;
        public static final int dime_px2dip_400 = 0x7f050151;
        public static final int dime_px2dip_401 = 0x7f050152;
        public static final int dime_px2dip_402 = 0x7f050153;
        public static final int dime_px2dip_403 = 0x7f050154;
        public static final int dime_px2dip_404 = 0x7f050155;
        public static final int dime_px2dip_405 = 0x7f050156;
        public static final int dime_px2dip_406 = 0x7f050157;
        public static final int dime_px2dip_407 = 0x7f050158;
        public static final int dime_px2dip_408 = 0x7f050159;
        public static final int dime_px2dip_409 = 0x7f05015a;
        public static final int dime_px2dip_410 = 0x7f05015c;
        public static final int dime_px2dip_411 = 0x7f05015d;
        public static final int dime_px2dip_412 = 0x7f05015e;
        public static final int dime_px2dip_413 = 0x7f05015f;
        public static final int dime_px2dip_414 = 0x7f050160;
        public static final int dime_px2dip_415 = 0x7f050161;
        public static final int dime_px2dip_416 = 0x7f050162;
        public static final int dime_px2dip_417 = 0x7f050163;
        public static final int dime_px2dip_418 = 0x7f050164;
        public static final int dime_px2dip_419 = 0x7f050165;
        public static final int dime_px2dip_420 = 0x7f050167;
        public static final int dime_px2dip_421 = 0x7f050168;
        public static final int dime_px2dip_422 = 0x7f050169;
        public static final int dime_px2dip_423 = 0x7f05016a;
        public static final int dime_px2dip_424 = 0x7f05016b;
        public static final int dime_px2dip_425 = 0x7f05016c;
        public static final int dime_px2dip_426 = 0x7f05016d;
        public static final int dime_px2dip_427 = 0x7f05016e;
        public static final int dime_px2dip_428 = 0x7f05016f;
        public static final int dime_px2dip_429 = 0x7f050170;
        public static final int dime_px2dip_430 = 0x7f050172;
        public static final int dime_px2dip_431 = 0x7f050173;
        public static final int dime_px2dip_432 = 0x7f050174;
        public static final int dime_px2dip_433 = 0x7f050175;
        public static final int dime_px2dip_434 = 0x7f050176;
        public static final int dime_px2dip_435 = 0x7f050177;
        public static final int dime_px2dip_436 = 0x7f050178;
        public static final int dime_px2dip_437 = 0x7f050179;
        public static final int dime_px2dip_438 = 0x7f05017a;
        public static final int dime_px2dip_439 = 0x7f05017b;
        public static final int dime_px2dip_440 = 0x7f05017d;
        public static final int dime_px2dip_441 = 0x7f05017e;
        public static final int dime_px2dip_442 = 0x7f05017f;
        public static final int dime_px2dip_443 = 0x7f050180;
        public static final int dime_px2dip_444 = 0x7f050181;
        public static final int dime_px2dip_445 = 0x7f050182;
        public static final int dime_px2dip_446 = 0x7f050183;
        public static final int dime_px2dip_447 = 0x7f050184;
        public static final int dime_px2dip_448 = 0x7f050185;
        public static final int dime_px2dip_449 = 0x7f050186;
        public static final int dime_px2dip_450 = 0x7f050188;
        public static final int dime_px2dip_451 = 0x7f050189;
        public static final int dime_px2dip_452 = 0x7f05018a;
        public static final int dime_px2dip_453 = 0x7f05018b;
        public static final int dime_px2dip_454 = 0x7f05018c;
        public static final int dime_px2dip_455 = 0x7f05018d;
        public static final int dime_px2dip_456 = 0x7f05018e;
        public static final int dime_px2dip_457 = 0x7f05018f;
        public static final int dime_px2dip_458 = 0x7f050190;
        public static final int dime_px2dip_459 = 0x7f050191;
        public static final int dime_px2dip_460 = 0x7f050193;
        public static final int dime_px2dip_461 = 0x7f050194;
        public static final int dime_px2dip_462 = 0x7f050195;
        public static final int dime_px2dip_463 = 0x7f050196;
        public static final int dime_px2dip_464 = 0x7f050197;
        public static final int dime_px2dip_465 = 0x7f050198;
        public static final int dime_px2dip_466 = 0x7f050199;
        public static final int dime_px2dip_467 = 0x7f05019a;
        public static final int dime_px2dip_468 = 0x7f05019b;
        public static final int dime_px2dip_469 = 0x7f05019c;
        public static final int dime_px2dip_470 = 0x7f05019e;
        public static final int dime_px2dip_471 = 0x7f05019f;
        public static final int dime_px2dip_472 = 0x7f0501a0;
        public static final int dime_px2dip_473 = 0x7f0501a1;
        public static final int dime_px2dip_474 = 0x7f0501a2;
        public static final int dime_px2dip_475 = 0x7f0501a3;
        public static final int dime_px2dip_476 = 0x7f0501a4;
        public static final int dime_px2dip_477 = 0x7f0501a5;
        public static final int dime_px2dip_478 = 0x7f0501a6;
        public static final int dime_px2dip_479 = 0x7f0501a7;
        public static final int dime_px2dip_480 = 0x7f0501a9;
        public static final int dime_px2dip_481 = 0x7f0501aa;
        public static final int dime_px2dip_482 = 0x7f0501ab;
        public static final int dime_px2dip_483 = 0x7f0501ac;
        public static final int dime_px2dip_484 = 0x7f0501ad;
        public static final int dime_px2dip_485 = 0x7f0501ae;
        public static final int dime_px2dip_486 = 0x7f0501af;
        public static final int dime_px2dip_487 = 0x7f0501b0;
        public static final int dime_px2dip_488 = 0x7f0501b1;
        public static final int dime_px2dip_489 = 0x7f0501b2;
        public static final int dime_px2dip_490 = 0x7f0501b4;
        public static final int dime_px2dip_491 = 0x7f0501b5;
        public static final int dime_px2dip_492 = 0x7f0501b6;
        public static final int dime_px2dip_493 = 0x7f0501b7;
        public static final int dime_px2dip_494 = 0x7f0501b8;
        public static final int dime_px2dip_495 = 0x7f0501b9;
        public static final int dime_px2dip_496 = 0x7f0501ba;
        public static final int dime_px2dip_497 = 0x7f0501bb;
        public static final int dime_px2dip_498 = 0x7f0501bc;
        public static final int dime_px2dip_499 = 0x7f0501bd;
        public static final int dime_px2dip_500 = 0x7f0501c0;
        public static final int dime_px2dip_501 = 0x7f0501c1;
        public static final int dime_px2dip_502 = 0x7f0501c2;
        public static final int dime_px2dip_503 = 0x7f0501c3;
        public static final int dime_px2dip_504 = 0x7f0501c4;
        public static final int dime_px2dip_505 = 0x7f0501c5;
        public static final int dime_px2dip_506 = 0x7f0501c6;
        public static final int dime_px2dip_507 = 0x7f0501c7;
        public static final int dime_px2dip_508 = 0x7f0501c8;
        public static final int dime_px2dip_509 = 0x7f0501c9;
        public static final int dime_px2dip_510 = 0x7f0501cb;
        public static final int dime_px2dip_511 = 0x7f0501cc;
        public static final int dime_px2dip_512 = 0x7f0501cd;
        public static final int dime_px2dip_513 = 0x7f0501ce;
        public static final int dime_px2dip_514 = 0x7f0501cf;
        public static final int dime_px2dip_515 = 0x7f0501d0;
        public static final int dime_px2dip_516 = 0x7f0501d1;
        public static final int dime_px2dip_517 = 0x7f0501d2;
        public static final int dime_px2dip_518 = 0x7f0501d3;
        public static final int dime_px2dip_519 = 0x7f0501d4;
        public static final int dime_px2dip_520 = 0x7f0501d6;
        public static final int dime_px2dip_521 = 0x7f0501d7;
        public static final int dime_px2dip_522 = 0x7f0501d8;
        public static final int dime_px2dip_523 = 0x7f0501d9;
        public static final int dime_px2dip_524 = 0x7f0501da;
        public static final int dime_px2dip_525 = 0x7f0501db;
        public static final int dime_px2dip_526 = 0x7f0501dc;
        public static final int dime_px2dip_527 = 0x7f0501dd;
        public static final int dime_px2dip_528 = 0x7f0501de;
        public static final int dime_px2dip_529 = 0x7f0501df;
        public static final int dime_px2dip_530 = 0x7f0501e1;
        public static final int dime_px2dip_531 = 0x7f0501e2;
        public static final int dime_px2dip_532 = 0x7f0501e3;
        /**
         * _533 holds the highest id, 0x7f0501e4, because "533" sorts last among these names.
         * Adding or dropping a name shifts every id that sorts after it, if the ids are assigned
         * again in the same sorted, gap-free order. So a single edit can move most of these
         * values, not just one.
         */
        public static final int dime_px2dip_533 = 0x7f0501e4;
    }
}
