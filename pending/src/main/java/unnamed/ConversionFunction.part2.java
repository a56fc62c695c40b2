// App case of the merged unnamed.ConversionFunction (verbatim; not built): 2, the logo's semantics
// (content description and image role). Its caller is the UI's logo, under another name.
            case 2:
                vk3 builder = (vk3) p1;
                tk3.b(builder, "GuruTube");
                tk3.e(builder, 5);
                return unit;
