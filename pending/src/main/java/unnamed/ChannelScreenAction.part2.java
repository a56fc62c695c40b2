            default:
                l61 function1 = (l61) obj4;
                j61 function0 = (j61) obj3;
                z70 composer2 = (z70) obj;
                ((Integer) obj2).getClass();
                int iD0 = gx0.d0(9);
                LayoutNodeHelper.h(this.libraryViewModel, this.onSelect, this.onBack, this.onPlay, this.onOpen, function1, this.onLoad, this.onRefresh, function0, composer2, iD0);
                return unit;
