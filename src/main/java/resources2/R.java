package resources2;

public final class R {
    private R() {}

    public static final class AttrIds {
        public static final int attra = 2130968623;
        public static final int attrb = 2130968919;
        public static final int attrc = 2130969102;
        public static final int attrd = 2130969104;
        public static final int attre = 2130969105;
        public static final int attrf = 2130969106;
        public static final int attrg = 2130969107;
        public static final int attrh = 2130969108;
        public static final int attri = 2130969109;
        public static final int attrj = 2130969111;
        public static final int attrk = 2130969112;
        public static final int attrl = 2130969113;
        public static final int attrm = 2130969220;
        public static final int attrn = 2130969237;
        public static final int attro = 2130969238;
        public static final int attrp = 2130969239;
        public static final int attrq = 2130969288;
        public static final int attrr = 2130969298;
        public static final int attrs = 2130969299;
        public static final int attrt = 2130969646;
        public static final int attru = 2130969852;

        private AttrIds() {}
    }

    public static final class ColorIds {
        public static final int colora = 2131100429;
        public static final int colorb = 2131100430;
        public static final int colorc = 2131100443;
        public static final int colord = 2131100445;

        private ColorIds() {}
    }

    public static final class DimenIds {
        public static final int dimena = 2131166036;
        public static final int dimenb = 2131166037;
        public static final int dimenc = 2131166038;
        public static final int dimend = 2131166039;
        public static final int dimene = 2131166040;
        public static final int dimenf = 2131166041;
        public static final int dimeng = 2131166042;
        public static final int dimenh = 2131166737;
        public static final int dimeni = 2131166738;
        public static final int dimenj = 2131166739;
        public static final int dimenk = 2131166740;
        public static final int dimenl = 2131166741;
        public static final int dimenm = 2131166742;
        public static final int dimenn = 2131166743;
        public static final int dimeno = 2131166744;
        public static final int dimenp = 2131166745;
        public static final int dimenq = 2131166746;
        public static final int dimenr = 2131166747;
        public static final int dimens = 2131166748;
        public static final int diment = 2131166749;
        public static final int dimenu = 2131166750;
        public static final int dimenv = 2131166751;

        private DimenIds() {}
    }

    public static final class DrawableIds {
        public static final int drawablea = 2131231024;
        public static final int drawableb = 2131231025;
        public static final int drawablec = 2131231026;
        public static final int drawabled = 2131231027;
        public static final int drawablee = 2131231028;
        public static final int drawablef = 2131231029;
        public static final int drawableg = 2131231030;
        public static final int drawableh = 2131231031;
        public static final int drawablei = 2131231033;
        public static final int drawablej = 2131231034;
        public static final int drawablek = 2131231035;
        public static final int drawablel = 2131231036;

        private DrawableIds() {}
    }

    public static final class ViewIds {
        public static final int viewA = 2131296299;
        public static final int viewB = 2131296300;
        public static final int viewC = 2131296301;
        public static final int viewD = 2131296302;
        public static final int viewE = 2131296303;
        public static final int viewF = 2131296304;
        public static final int viewG = 2131296305;
        public static final int viewH = 2131296317;
        public static final int viewI = 2131296319;
        public static final int viewJ = 2131296321;
        public static final int viewK = 2131296328;
        public static final int viewL = 2131296329;
        public static final int viewM = 2131296351;
        public static final int viewN = 2131296368;
        public static final int viewO = 2131296369;
        public static final int viewP = 2131296423;
        public static final int viewQ = 2131296493;
        public static final int viewR = 2131296565;
        public static final int viewS = 2131296617;
        public static final int viewT = 2131296668;
        public static final int viewU = 2131296669;
        public static final int viewV = 2131296684;
        public static final int viewW = 2131296689;
        public static final int viewX = 2131296747;
        public static final int viewY = 2131296751;
        public static final int viewZ = 2131296752;
        public static final int viewa = 2131296273;
        public static final int viewa0 = 2131296868;
        public static final int viewb = 2131296274;
        public static final int viewb0 = 2131296869;
        public static final int viewc = 2131296275;
        public static final int viewc0 = 2131296873;
        public static final int viewd = 2131296276;
        public static final int viewd0 = 2131296874;
        public static final int viewe = 2131296277;
        public static final int viewe0 = 2131296875;
        public static final int viewf = 2131296278;
        public static final int viewf0 = 2131296964;
        public static final int viewg = 2131296279;
        public static final int viewg0 = 2131296966;
        public static final int viewh = 2131296280;
        public static final int viewh0 = 2131296967;
        public static final int viewi = 2131296281;
        public static final int viewi0 = 2131297053;
        public static final int viewj = 2131296282;
        public static final int viewj0 = 2131297070;
        public static final int viewk = 2131296283;
        public static final int viewk0 = 2131297071;
        public static final int viewl = 2131296284;
        public static final int viewl0 = 2131297072;
        public static final int viewm = 2131296285;
        public static final int viewm0 = 2131297073;
        public static final int viewn = 2131296286;
        public static final int viewn0 = 2131297077;
        public static final int viewo = 2131296287;
        public static final int viewo0 = 2131297079;
        public static final int viewp = 2131296288;
        public static final int viewp0 = 2131297080;
        public static final int viewq = 2131296289;
        public static final int viewq0 = 2131297081;
        public static final int viewr = 2131296290;
        public static final int viewr0 = 2131297106;
        public static final int views = 2131296291;
        public static final int views0 = 2131297108;
        public static final int viewt = 2131296292;
        public static final int viewt0 = 2131297202;
        public static final int viewu = 2131296293;
        public static final int viewu0 = 2131297203;
        public static final int viewv = 2131296294;
        public static final int viewv0 = 2131297207;
        public static final int vieww = 2131296295;
        public static final int viewx = 2131296296;
        public static final int viewy = 2131296297;
        public static final int viewz = 2131296298;

        private ViewIds() {}
    }

    public static final class LayoutIds {
        public static final int layouta = 2131361800;
        public static final int layoutb = 2131361861;

        private LayoutIds() {}
    }

    public static final class StyleIds {
        public static final int stylea = 2131492930;
        public static final int styleb = 2131493039;
        public static final int stylec = 2131493040;
        public static final int styled = 2131493047;
        public static final int stylee = 2131493048;
        public static final int stylef = 2131493052;
        public static final int styleg = 2131493053;

        private StyleIds() {}
    }

    public static final class StringIds {
        public static final int stringa = 2131886297;
        public static final int stringb = 2131886823;

        private StringIds() {}
    }

    public static final class ThemeIds {
        public static final int themea = 2131952095;
        public static final int themeb = 2131952096;
        public static final int themec = 2131952098;
        public static final int themed = 2131952101;
        public static final int themee = 2131952103;
        public static final int themef = 2131952466;
        public static final int themeg = 2131952467;
        public static final int themeh = 2131952776;

        private ThemeIds() {}
    }

    public static final class StyleableIds {
        public static final int styleableA = 0;
        public static final int styleableB = 1;
        public static final int styleableC = 2;
        public static final int styleableD = 3;
        public static final int styleableE = 4;
        public static final int styleableF = 5;
        public static final int styleableG = 6;
        public static final int styleableH = 7;
        public static final int styleableI = 8;
        public static final int styleableJ = 9;
        public static final int styleableL = 0;
        public static final int styleableM = 1;
        public static final int styleableN = 2;
        public static final int styleableO = 3;
        public static final int styleableP = 4;
        public static final int styleableQ = 5;
        public static final int styleableR = 6;
        public static final int styleableS = 7;
        public static final int styleableT = 8;
        public static final int styleableU = 9;
        public static final int styleableV = 10;
        public static final int styleableW = 11;
        public static final int styleableY = 0;
        public static final int styleableZ = 1;
        public static final int styleableb = 0;
        public static final int styleablec = 1;
        public static final int styleabled = 2;
        public static final int styleablee = 3;
        public static final int styleablef = 4;
        public static final int styleableh = 0;
        public static final int styleablei = 1;
        public static final int styleablek = 0;
        public static final int styleablel = 1;
        public static final int styleablem = 2;
        public static final int styleablen = 3;
        public static final int styleableo = 4;
        public static final int styleablep = 5;
        public static final int styleableq = 6;
        public static final int styleables = 0;
        public static final int styleablet = 1;
        public static final int styleableu = 2;
        public static final int styleablev = 3;
        public static final int styleablew = 4;
        public static final int styleablex = 5;
        public static final int styleabley = 6;
        public static final int[] styleablea = {16843173, 16843551, 16844359, 2130968623, 2130969221};
        public static final int[] styleableg = {2130969220, 2130969646};
        public static final int[] styleablej = {16842931, 2130969237, 2130969238, 2130969239, 2130969288, 2130969298, 2130969299};
        public static final int[] styleabler = {2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110};
        public static final int[] styleablez = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969102, 2130969111, 2130969112, 2130969113, 2130969852};
        public static final int[] styleableK = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] styleableX = {16843173, 16844052};

        private StyleableIds() {}
    }
}
